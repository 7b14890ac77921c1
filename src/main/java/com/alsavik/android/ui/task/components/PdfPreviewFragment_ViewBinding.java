/*
 * Assigns the PDFView with id pdfView from the inflated layout to a PdfPreviewFragment and clears
 * it on unbind. Unbinding twice throws because the target is nulled the first time.
 */
package com.alsavik.android.ui.task.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsavik.android.R;

public class PdfPreviewFragment_ViewBinding implements Unbinder {
  private PdfPreviewFragment target;

  public PdfPreviewFragment_ViewBinding(PdfPreviewFragment target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
