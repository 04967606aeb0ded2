// Stand-in for the PDF viewer library (com.rajat.pdfviewer), which no registry serves.
package com.rajat.pdfviewer;

public class PdfViewerActivity extends androidx.appcompat.app.AppCompatActivity {
}
