/*
 * Renders a PDF file with the PDFView library. The file is passed in the arguments under
 * "reportFile" and shown from its first page.
 */
package com.alsavik.android.ui.task.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsavik.android.R;
import com.alsavik.android.ui.base.BaseFragment;

import java.io.File;

public class PdfPreviewFragment extends BaseFragment {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    File pdfFile;

   @Override
    protected void setUp(View view) {
   }

   @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // Reading the arguments in onCreate makes the file available before onCreateView loads it.
       if (getArguments() != null) {
           pdfFile = (File) getArguments().getSerializable("reportFile");
       }
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_pdf_preview, container, false);
        addUnBinder(ButterKnife.bind(this, view));
       // Page 0 is the first page. Annotations are drawn and consecutive pages are separated by a
       // spacing of 10.
       pdfView.fromFile(pdfFile).defaultPage(0).enableAnnotationRendering(true).spacing(10).load();
       return view;
    }

}
