package uk.org.synotra.doclets.skin;

/**
 * Stand-in for the host doclet: the service type of a skin, found through java.util.ServiceLoader.
 */
public interface SkinFactory
{

  String getSkinName();

  String getGroupId();

  String getArtifactId();

  /**
   * The number of arguments the option takes, itself included; 0 for an unknown option.
   */
  int optionLength( String option );

  void setOption( String[] option );

  WriterFactoryImpl getWriterFactory();

  DocSkinWriter getSkinWriter();

}
