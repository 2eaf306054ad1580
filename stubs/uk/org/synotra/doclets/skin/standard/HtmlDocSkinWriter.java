/*
 * Prints HTML 4.01 markup straight to the given PrintWriter, one element or one open or close tag
 * per call, and keeps no state between calls. Optional attributes go through attr, so a null id,
 * class, title or target is left out, and a negative image width or height is turned into null to
 * drop it. The header call opens html and head and adds the window-title script but closes
 * neither, so the caller adds stylesheets and other head content and then calls head with false
 * before opening body.
 */
package uk.org.synotra.doclets.skin.standard;

import java.io.PrintWriter;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.skin.DocSkinWriter;
import uk.org.synotra.util.state.TriState;
import uk.org.synotra.util.string.StringUtils;

/**
 * Stand-in for the host doclet: the standard skin writer, printing plain HTML.
 */
public class HtmlDocSkinWriter
    implements DocSkinWriter
{

  public HtmlDocSkinWriter( ConfigurationImpl configuration )
  {
  }

  /**
   * The attribute with a leading space, or "" for a null value.
   */
  private static String attr( String name, String value )
  {
    return value == null ? "" : " " + name + "=\"" + value + "\"";
  }

  private static String root( String relativePath )
  {
    return relativePath == null ? "" : relativePath;
  }

  private static void tag( PrintWriter w,
                           boolean open,
                           String name,
                           String attributes )
  {
    w.print( open ? "<" + name + attributes + ">" : "</" + name + ">" );
  }

  @Override
  public void header( PrintWriter w,
                      String relativePath,
                      String title,
                      String[] keywords )
  {
    w.println( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">" );
    w.println( "<html>" );
    head( w, true );
    w.println( "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" );
    w.println( "<title>" + title + "</title>" );
    printWinTitleScript( w, title );
  }

  @Override
  public void stylesheets( PrintWriter w, String relativePath )
  {
    stylesheet( w, relativePath, "stylesheet.css", "Style" );
  }

  public void stylesheet( PrintWriter w,
                          String relativePath,
                          String file,
                          String title )
  {
    w.println( "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + root( relativePath ) + file + "\"" +
               attr( "title", title ) + ">" );
  }

  public void script( PrintWriter w, boolean open )
  {
    tag( w, open, "script", " type=\"text/javascript\"" );
    w.println();
  }

  public void script( PrintWriter w, String relativePath, String file )
  {
    w.println( "<script type=\"text/javascript\" src=\"" + root( relativePath ) + file + "\"></script>" );
  }

  public void noscript( PrintWriter w, boolean open )
  {
    tag( w, open, "noscript", "" );
    w.println();
  }

  /**
   * A windowTitle() that sets the title of the frameset; nothing for an empty title.
   */
  public void printWinTitleScript( PrintWriter w, String winTitle )
  {
    if( StringUtils.isStringNotEmpty( winTitle ) ) {
      script( w, true );
      w.printf( "function windowTitle() { parent.document.title=\"%s\"; }%n", winTitle );
      script( w, false );
    }
  }

  public void printWindowTitleOnload( PrintWriter w, String winTitle )
  {
    if( StringUtils.isStringNotEmpty( winTitle ) ) {
      w.print( " onload=\"" );
      printWindowOnloadJS( w, winTitle );
      w.print( "\"" );
    }
  }

  protected void printWindowOnloadJS( PrintWriter w, String winTitle )
  {
    if( StringUtils.isStringNotEmpty( winTitle ) ) {
      w.print( "windowTitle();" );
    }
  }

  @Override
  public void head( PrintWriter w, boolean open )
  {
    tag( w, open, "head", "" );
    w.println();
  }

  @Override
  public void body( PrintWriter w,
                    boolean open,
                    String style,
                    String winTitle,
                    boolean onload )
  {
    if( open ) {
      w.print( "<body" + attr( "class", style ) );
      if( onload ) {
        printWindowTitleOnload( w, winTitle );
      }
      w.println( ">" );
    }
    else {
      w.println( "</body>" );
    }
  }

  @Override
  public void span( PrintWriter w, boolean open )
  {
    tag( w, open, "span", "" );
  }

  @Override
  public void div( PrintWriter w,
                   boolean open,
                   String id,
                   String style )
  {
    tag( w, open, "div", attr( "id", id ) + attr( "class", style ) );
    w.println();
  }

  @Override
  public void div( PrintWriter w, boolean open )
  {
    div( w,
         open,
         null,
         null );
  }

  @Override
  public void ul( PrintWriter w,
                  boolean open,
                  String id,
                  String style )
  {
    tag( w, open, "ul", attr( "id", id ) + attr( "class", style ) );
    w.println();
  }

  @Override
  public void li( PrintWriter w, boolean open, String style )
  {
    tag( w, open, "li", attr( "class", style ) );
    if( !open ) {
      w.println();
    }
  }

  @Override
  public void href( PrintWriter w,
                    String link,
                    String where,
                    String label,
                    boolean strong,
                    String style,
                    String title,
                    String target )
  {
    w.print( "<a href=\"" + link + ( where == null ? "" : "#" + where ) + "\"" + attr( "class", style ) +
             attr( "title", title ) + attr( "target", target ) + ">" );
    w.print( strong ? "<strong>" + label + "</strong>" : label );
    w.print( "</a>" );
  }

  @Override
  public void img( PrintWriter w,
                   String src,
                   String alt,
                   int width,
                   int height,
                   String id,
                   String style )
  {
    w.println( "<img" + attr( "src", src ) + attr( "alt", alt ) + attr( "width", width < 0 ? null : "" + width ) +
               attr( "height", height < 0 ? null : "" + height ) + attr( "id", id ) + attr( "class", style ) + ">" );
  }

  @Override
  public void nbsp( PrintWriter w )
  {
    w.print( "&nbsp;" );
  }

  @Override
  public void frameSet( PrintWriter w,
                        String title,
                        String id,
                        String style,
                        String onload,
                        boolean border,
                        boolean rows,
                        String[] sizes )
  {
    w.println( "<frameset" + attr( rows ? "rows" : "cols", String.join( ",", sizes ) ) + attr( "title", title ) +
               attr( "id", id ) + attr( "class", style ) + attr( "onload", onload ) +
               attr( "frameborder", border ? "1" : "0" ) + ">" );
  }

  @Override
  public void frameSetEnd( PrintWriter w )
  {
    w.println( "</frameset>" );
  }

  @Override
  public void frame( PrintWriter w,
                     String src,
                     String name,
                     String title,
                     String id,
                     String style,
                     String longdesc,
                     TriState scrolling,
                     boolean noresize,
                     boolean border )
  {
    w.println( "<frame" + attr( "src", src ) + attr( "name", name ) + attr( "title", title ) + attr( "id", id ) +
               attr( "class", style ) + attr( "longdesc", longdesc ) +
               attr( "scrolling", scrolling == null ? null : scrolling == TriState.TRUE ? "yes" : "no" ) +
               ( noresize ? " noresize" : "" ) + attr( "frameborder", border ? "1" : "0" ) + ">" );
  }

}
