package uk.org.synotra.doclets.skin;

import java.io.PrintWriter;

/**
 * Stand-in for the host doclet: prints list markup. A null attribute is left out.
 */
public interface SkinWriter
{

  void ul( PrintWriter w,
           boolean open,
           String id,
           String style );

  void li( PrintWriter w, boolean open, String style );

}
