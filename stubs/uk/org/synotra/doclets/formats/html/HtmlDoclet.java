package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;
import com.sun.tools.doclets.internal.toolkit.util.DocletAbortException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;
import java.util.TreeMap;

import uk.org.synotra.doclets.internal.toolkit.util.ClassTree;
import uk.org.synotra.doclets.internal.toolkit.util.ClassUseMapper;
import uk.org.synotra.doclets.internal.toolkit.util.IndexBuilder;
import uk.org.synotra.doclets.skin.SkinFactory;
import uk.org.synotra.doclets.skin.WriterFactoryImpl;
import uk.org.synotra.doclets.skin.standard.AbstractStandardSkinFactory;

/**
 * Stand-in for the javadoc tool and the host doclet: documents the named classes with the skin
 * named by -skin. Usage: HtmlDoclet -skin NAME [options] class...
 */
public class HtmlDoclet
{

  /**
   * The javadoc tool parses the sources and then hands a doclet a RootDoc through its static start
   * method; this stub takes the raw command line in main instead and exits with the status from
   * run.
   */
  public static void main( String[] args )
  {
    System.exit( run( args ) );
  }

  /**
   * Runs the doclet; 0 when every page is written, else 1.
   */
  public static int run( String... args )
  {
    String skinName = null;
    for( int i = 0; i < args.length - 1; i++ ) {
      if( "-skin".equals( args[i] ) ) {
        skinName = args[i + 1];
      }
    }
    SkinFactory skin = null;
    for( SkinFactory candidate : ServiceLoader.load( SkinFactory.class ) ) {
      if( candidate.getSkinName().equals( skinName ) ) {
        skin = candidate;
      }
    }
    if( skin == null ) {
      System.err.println( "error: unknown skin: " + skinName );
      return 1;
    }
    final AbstractStandardSkinFactory standard = (AbstractStandardSkinFactory) skin;
    final ConfigurationImpl configuration = new ConfigurationImpl( skin );
    standard.configuration = configuration;

    try {
      List<ClassDoc> classes = new ArrayList<>();
      for( int i = 0; i < args.length; ) {
        final int length = args[i].startsWith( "-" ) ? skin.optionLength( args[i] ) : 1;
        if( "-skin".equals( args[i] ) ) {
          i += 2;
        }
        else if( length == 0 || i + length > args.length ) {
          configuration.reporter.printError( "invalid flag: " + args[i] );
          return 1;
        }
        else if( !args[i].startsWith( "-" ) ) {
          // Each class argument is loaded with Class.forName and read by reflection, whereas the
          // javadoc tool reads source files and package names.
          classes.add( new ClassDoc( Class.forName( args[i++] ) ) );
        }
        else {
          skin.setOption( Arrays.copyOfRange( args, i, i += length ) );
        }
      }
      final IndexBuilder index = new IndexBuilder( classes.toArray( new ClassDoc[0] ) );
      configuration.classes = index.classes();
      TreeMap<String, PackageDoc> packages = new TreeMap<>();
      for( ClassDoc cd : configuration.classes ) {
        packages.put( cd.containingPackage().name(), cd.containingPackage() );
      }
      configuration.packages = packages.values().toArray( new PackageDoc[0] );

      standard.generateSkinFiles();
      final WriterFactoryImpl factory = skin.getWriterFactory();
      factory.createFrameOutputWriter( "index.html" ).generate();
      factory.createAllClassesFrameWriter( "allclasses-frame.html", index ).generate();
      if( configuration.packages.length > 1 ) {
        factory.createPackageIndexFrameWriter( "overview-frame.html" ).generate();
      }
      for( PackageDoc pd : configuration.packages ) {
        factory.createPackageFrameWriter( pd ).generate();
      }
      final ClassUseMapper mapper = new ClassUseMapper( configuration.classes );
      for( ClassDoc cd : configuration.classes ) {
        factory.getClassWriter( cd, null, null, new ClassTree() ).generate();
        final String path = HtmlDocletWriter.pathToPackage( cd.containingPackage() ) + "class-use";
        factory.getClassUseWriter( mapper, path, cd.name() + ".html", HtmlDocletWriter.relativePathTo( path ), cd )
            .generate();
      }
    }
    catch( DocletAbortException ex ) {
      return 1;
    }
    catch( Exception ex ) {
      // An unknown class, or no class at all, ends here too
      configuration.reporter.printError( ex.toString() );
      return 1;
    }
    return 0;
  }

}
