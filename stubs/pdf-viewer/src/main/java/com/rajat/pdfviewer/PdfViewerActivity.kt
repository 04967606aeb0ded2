// Stand-in for the PDF viewer library (com.rajat.pdfviewer), which no registry serves.
package com.rajat.pdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A PDF renderer is not rebuilt: the screen shows the document's title and where it comes from. */
class PdfViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_PDF_TITLE)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_PDF_URL) })
    }

    companion object {
        const val EXTRA_PDF_URL = "pdf_file_url"
        const val EXTRA_PDF_TITLE = "pdf_file_title"
        const val EXTRA_FILE_NAME = "pdf_file_name"

        fun launchPdfFromUrl(context: Context?, pdfUrl: String?, pdfTitle: String?, fileNameToSave: String?): Intent =
            Intent(context, PdfViewerActivity::class.java)
                .putExtra(EXTRA_PDF_URL, pdfUrl)
                .putExtra(EXTRA_PDF_TITLE, pdfTitle)
                .putExtra(EXTRA_FILE_NAME, fileNameToSave)
    }
}
