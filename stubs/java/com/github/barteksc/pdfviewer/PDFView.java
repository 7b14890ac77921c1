/*
 * Renders every page at once, on the calling thread, into stacked ImageViews. The library instead
 * decodes and draws pages in the background as they come into view.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the barteksc AndroidPdfViewer library (not served by any registry here): renders
 * every page of a PDF file with android.graphics.pdf.PdfRenderer into a vertical column of
 * ImageViews, as wide as the view, and scrolls to the default page.
 */
public class PDFView extends ScrollView {

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** PdfRenderer's display mode draws the page as shown on screen, annotations included. */
        public Configurator enableAnnotationRendering(boolean enable) {
            // The argument is ignored in this stub and annotations are always drawn, unlike the
            // library, which leaves them out unless this is set to true.
            return this;
        }

        /** Space between pages in dp. */
        public Configurator spacing(int dp) {
            spacing = (int) (dp * getResources().getDisplayMetrics().density);
            return this;
        }

        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.topMargin = i == 0 ? 0 : spacing;
                        pages.addView(image, params);
                    }
                }
            } catch (IOException e) {
                Log.e("PDFView", "Cannot open " + file, e);
            }
            post(() -> {
                if (defaultPage < pages.getChildCount()) scrollTo(0, pages.getChildAt(defaultPage).getTop());
            });
        }
    }
}
