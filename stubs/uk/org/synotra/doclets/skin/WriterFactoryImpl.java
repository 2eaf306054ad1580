package uk.org.synotra.doclets.skin;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.AllClassesFrameWriter;
import uk.org.synotra.doclets.formats.html.ClassUseWriter;
import uk.org.synotra.doclets.formats.html.ClassWriterImpl;
import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.FrameOutputWriter;
import uk.org.synotra.doclets.formats.html.PackageFrameWriter;
import uk.org.synotra.doclets.formats.html.PackageIndexFrameWriter;
import uk.org.synotra.doclets.internal.toolkit.ClassWriter;
import uk.org.synotra.doclets.internal.toolkit.util.ClassTree;
import uk.org.synotra.doclets.internal.toolkit.util.ClassUseMapper;
import uk.org.synotra.doclets.internal.toolkit.util.IndexBuilder;

/**
 * Stand-in for the host doclet: creates the standard writers. A skin overrides what it changes.
 */
public class WriterFactoryImpl
{

  protected final ConfigurationImpl configuration;

  public WriterFactoryImpl( ConfigurationImpl configuration )
  {
    this.configuration = configuration;
  }

  public AllClassesFrameWriter createAllClassesFrameWriter( String filename, IndexBuilder indexbuilder )
      throws IOException
  {
    return new AllClassesFrameWriter( configuration, filename, indexbuilder );
  }

  public ClassWriter getClassWriter( ClassDoc classDoc,
                                     ClassDoc prevClass,
                                     ClassDoc nextClass,
                                     ClassTree classTree )
      throws Exception
  {
    return new ClassWriterImpl( classDoc, prevClass, nextClass, classTree );
  }

  public ClassUseWriter getClassUseWriter( ClassUseMapper mapper,
                                           String path,
                                           String filename,
                                           String relpath,
                                           ClassDoc classdoc )
      throws IOException
  {
    return new ClassUseWriter( configuration, mapper, path, filename, relpath, classdoc );
  }

  public FrameOutputWriter createFrameOutputWriter( String filename )
      throws IOException
  {
    return new FrameOutputWriter( configuration, filename );
  }

  public PackageFrameWriter createPackageFrameWriter( PackageDoc packageDoc )
      throws IOException
  {
    return new PackageFrameWriter( configuration, packageDoc );
  }

  public PackageIndexFrameWriter createPackageIndexFrameWriter( String filename )
      throws IOException
  {
    return new PackageIndexFrameWriter( configuration, filename );
  }

}
