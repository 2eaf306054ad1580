package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.DocErrorReporter;
import com.sun.javadoc.PackageDoc;

import uk.org.synotra.doclets.internal.toolkit.Configuration;
import uk.org.synotra.doclets.skin.SkinFactory;

/**
 * Stand-in for the host doclet: the configuration of one doclet run.
 */
public class ConfigurationImpl
    extends Configuration
{

  /**
   * The configuration of the latest run, for the writers that are not handed one.
   */
  private static ConfigurationImpl instance;

  private final SkinFactory skinFactory;

  public final DocErrorReporter reporter = message -> System.err.println( "error: " + message );

  public String destDirName = ".";
  public String doctitle = "";
  public String bottom = "";

  /**
   * The documented classes, sorted by name, and their packages.
   */
  public ClassDoc[] classes = new ClassDoc[0];
  public PackageDoc[] packages = new PackageDoc[0];

  public ConfigurationImpl( SkinFactory skinFactory )
  {
    this.skinFactory = skinFactory;
    instance = this;
  }

  public static ConfigurationImpl getInstance()
  {
    return instance;
  }

  public SkinFactory getSkinFactory()
  {
    return skinFactory;
  }

}
