package uk.org.synotra.util.string;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the host doclet's string helpers.
 */
public class StringUtils
{

  private StringUtils()
  {
  }

  public static boolean isStringEmpty( String s )
  {
    return s == null || s.isEmpty();
  }

  public static boolean isStringNotEmpty( String s )
  {
    return !isStringEmpty( s );
  }

  /**
   * A space and the version from the artifact's pom.properties, or "" when it is not on the
   * classpath.
   */
  public static String getMavenVersion( Class<?> c, String groupId, String artifactId )
  {
    final String name = "META-INF/maven/" + groupId + "/" + artifactId + "/pom.properties";
    try( InputStream in = c.getClassLoader().getResourceAsStream( name ) ) {
      if( in == null ) {
        return "";
      }
      Properties properties = new Properties();
      properties.load( in );
      return " " + properties.getProperty( "version" );
    }
    catch( IOException ex ) {
      return "";
    }
  }

}
