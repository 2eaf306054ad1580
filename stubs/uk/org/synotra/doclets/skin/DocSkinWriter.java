package uk.org.synotra.doclets.skin;

import java.io.PrintWriter;

import uk.org.synotra.util.state.TriState;

/**
 * Stand-in for the host doclet: prints the HTML of the doc pages. A null attribute is left out and
 * a null relativePath is the output root.
 */
public interface DocSkinWriter
    extends SkinWriter
{

  void header( PrintWriter w,
               String relativePath,
               String title,
               String[] keywords );

  void stylesheets( PrintWriter w, String relativePath );

  void head( PrintWriter w, boolean open );

  void body( PrintWriter w,
             boolean open,
             String style,
             String winTitle,
             boolean onload );

  void span( PrintWriter w, boolean open );

  void div( PrintWriter w,
            boolean open,
            String id,
            String style );

  void div( PrintWriter w, boolean open );

  void href( PrintWriter w,
             String link,
             String where,
             String label,
             boolean strong,
             String style,
             String title,
             String target );

  /**
   * A width or height of -1 is left out.
   */
  void img( PrintWriter w,
            String src,
            String alt,
            int width,
            int height,
            String id,
            String style );

  void nbsp( PrintWriter w );

  /**
   * Sizes are rows when rows is true, else columns.
   */
  void frameSet( PrintWriter w,
                 String title,
                 String id,
                 String style,
                 String onload,
                 boolean border,
                 boolean rows,
                 String[] sizes );

  void frameSetEnd( PrintWriter w );

  void frame( PrintWriter w,
              String src,
              String name,
              String title,
              String id,
              String style,
              String longdesc,
              TriState scrolling,
              boolean noresize,
              boolean border );

}
