package co.garvelor.business.ui.activities;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the device's native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric
 * lacks: each page's canvas draws into a white bitmap of the page's size, and writeTo hands the pages'
 * bitmaps to PDFBox, one full-page image a page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  private final List<Bitmap> pages = new ArrayList<>();

  @Implementation
  protected Page startPage(PageInfo info) {
    Bitmap b = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.WHITE);
    pages.add(b);
    return ReflectionHelpers.callConstructor(Page.class, from(Canvas.class, new Canvas(b)), from(PageInfo.class, info));
  }

  @Implementation
  protected void finishPage(Page page) {
    ReflectionHelpers.callInstanceMethod(page, "finish");
  }

  @Implementation
  protected void writeTo(OutputStream out) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (PDDocument pdf = new PDDocument()) {
      for (Bitmap b : pages) {
        int w = b.getWidth(), h = b.getHeight();
        int[] argb = new int[w * h];
        b.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        PDPage page = new PDPage(new PDRectangle(w, h));
        pdf.addPage(page);
        try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
          content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, w, h);
        }
      }
      pdf.save(bytes);
    }
    out.write(bytes.toByteArray()); // the native writer leaves the stream open, as the caller gave it
    out.flush();
  }
}
