/*
 * Rewrites the div, divEnd and br calls that the frame writers forward to it into list markup. A
 * div with the outer style opens a ul and its first li. Ending a header-style div, or any br,
 * closes the current li and opens the next. Ending the outer div closes the li and then the ul. A
 * stack of style names pairs each divEnd with its div, so calls must nest.
 */
package uk.org.synotra.doclets.skin.kenai;

import java.io.PrintWriter;
import java.util.Deque;
import java.util.LinkedList;

import uk.org.synotra.doclets.skin.SkinWriter;

/**
 * The Doclet calls div and br, this converts those to ul and li elements.
 */
public class DivLiConverter
{

  /**
   * Style name of each open div, with the most recent at the tail; divEnd pops it, so a divEnd
   * with no open div throws NoSuchElementException.
   */
  private final Deque<String> divStyles = new LinkedList<>();
  private final SkinWriter sw;
  private final PrintWriter pw;
  private final String styleOuter;
  private final String styleHeader;
  private final String styleContent;

  public DivLiConverter( SkinWriter sw,
                         PrintWriter pw,
                         String styleOuter,
                         String styleHeader,
                         String styleContent )
  {
    this.sw = sw;
    this.pw = pw;
    this.styleOuter = styleOuter;
    this.styleHeader = styleHeader;
    this.styleContent = styleContent;
  }

  public void div( String id,
                   String stylename )
  {
    if( styleOuter.equals( stylename ) ) {
      sw.ul( pw, true, null, stylename );
      sw.li( pw, true, null );
    }
    // Every div is pushed, whatever its style, so that each divEnd pops the style of the div it
    // closes.
    divStyles.add( stylename );
  }

  public void divEnd()
  {
    final String stylename = divStyles.removeLast();
    if( styleOuter.equals( stylename ) ) {
      sw.li( pw, false, null );
      sw.ul( pw, false, null, null );
    }
    else if( styleHeader.equals( stylename ) ) {
      // Closing the header starts a fresh list item, so the entries that follow sit in their own
      // li.
      br();
    }
  }

  public void br()
  {
    sw.li( pw, false, null );
    sw.li( pw, true, null );
  }

}
