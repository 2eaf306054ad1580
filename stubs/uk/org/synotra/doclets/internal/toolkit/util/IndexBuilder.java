package uk.org.synotra.doclets.internal.toolkit.util;

import com.sun.javadoc.ClassDoc;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the host doclet: the documented classes, sorted by name.
 */
public class IndexBuilder
{

  private final ClassDoc[] classes;

  public IndexBuilder( ClassDoc[] classes )
  {
    this.classes = classes.clone();
    Arrays.sort( this.classes, Comparator.comparing( ClassDoc::name ).thenComparing( ClassDoc::qualifiedName ) );
  }

  public ClassDoc[] classes()
  {
    return classes;
  }

}
