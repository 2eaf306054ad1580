/*
 * Makes every page load the prettify script and stylesheet and run prettyPrint() on load. It also
 * makes the window-title script rewrite the headerTitle element in the first frame of the
 * grandparent frameset. KenaiFrameOutputWriter prints the header page as that first frame, and
 * KenaiNavWriter.Header gives it that element.
 */
package uk.org.synotra.doclets.skin.kenai;

import java.io.PrintWriter;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.skin.standard.HtmlDocSkinWriter;
import uk.org.synotra.util.string.StringUtils;

/**
 * The window title script updates the entire header and not just the page title.
 */
public class KenaiDocSkinWriter
    extends HtmlDocSkinWriter
{

  /**
   * Must equal the id of the title div written by KenaiNavWriter.Header.printContent, or
   * getElementById finds nothing to update.
   */
  private static final String HEADER_TITLE_ID = "headerTitle";

  public KenaiDocSkinWriter( final ConfigurationImpl configuration )
  {
    super( configuration );
  }

  @Override
  public void printWinTitleScript( final PrintWriter w,
                                   final String winTitle )
  {
    // When the title is empty, no script or noscript block is written at all.
    if( StringUtils.isStringNotEmpty( winTitle ) ) {
      script( w, true );
      w.print( "function windowTitle() { if (location.href.indexOf('is-external=true') == -1) {" );
      w.printf( "parent.document.title=\"%s\";", winTitle );
      w.print( "f=parent.parent.frames[0].document;" );
      w.print( "d=f.getElementById('" + HEADER_TITLE_ID + "');" );
      // Clears every child of the title element before appending the new text node, so the header
      // shows only the current page title and titles do not pile up.
      w.print( "while(d.childNodes.length>0)d.removeChild(d.firstChild);" );
      w.printf( "d.appendChild(f.createTextNode(\"%s\"));", winTitle );
      w.print( " } }" );
      script( w, false );
      noscript( w, true );
      noscript( w, false );
    }
  }

  @Override
  public void header( final PrintWriter w,
                      final String relativePath,
                      final String title,
                      final String[] keywords )
  {
    super.header( w, relativePath, title, keywords );
    // The prettify script tag comes after the inherited header output and is resolved against the
    // page's relative path.
    script( w, relativePath, KenaiSkinFactory.PRETTIFY_SCRIPT );
  }

  @Override
  public void stylesheets( PrintWriter w,
                           String relativePath )
  {
    super.stylesheets( w, relativePath );
    // Added after the inherited stylesheets so the prettify rules load alongside the skin's own
    // stylesheet.
    stylesheet( w, relativePath, KenaiSkinFactory.PRETTIFY_STYLE, null );
  }

  @Override
  public void printWindowTitleOnload( PrintWriter w, String winTitle )
  {
    w.print( " onload=\"" );
    // The attribute value is whatever printWindowOnloadJS emits: the inherited onload script
    // followed by PRETTIFY_ONLOAD.
    printWindowOnloadJS( w, winTitle );
    w.print( "\"" );
  }

  @Override
  protected void printWindowOnloadJS( PrintWriter w, String winTitle )
  {
    super.printWindowOnloadJS( w, winTitle );
    w.print( KenaiSkinFactory.PRETTIFY_ONLOAD );
  }

}
