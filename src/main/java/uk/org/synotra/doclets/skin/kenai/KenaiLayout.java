/*
 * Static helpers the class writers use to draw summary headings and table headings as a div with
 * style TableCaption. The caller supplies both the output stream and the skin writer. Each helper
 * closes the div it opens before returning.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;

import java.io.PrintWriter;

import uk.org.synotra.doclets.formats.html.AbstractMemberWriter;
import uk.org.synotra.doclets.skin.DocSkinWriter;

public class KenaiLayout
{

  private KenaiLayout()
  {
    // Prevent instantiation
  }

  /**
   * Print the summary header
   */
  public static void printSummaryHeader( PrintWriter w,
                                         DocSkinWriter sw,
                                         AbstractMemberWriter mw,
                                         ClassDoc cd )
  {
    // The anchor is printed before the caption div, and the table summary and column header only
    // after the caption div closes, so the table starts outside the caption.
    mw.printSummaryAnchor( cd );
    sw.div( w, true, null, "TableCaption" );
    mw.printSummaryLabel();
    sw.div( w, false );
    mw.printTableSummary();
    mw.printSummaryTableHeader( cd );
  }

  /**
   * Print a table heading as a caption
   */
  public static void printTableHeadingBackground( PrintWriter w,
                                                  DocSkinWriter sw,
                                                  String str )
  {
    sw.div( w, true, null, "TableCaption" );
    w.print( str );
    sw.div( w, false );
  }

}
