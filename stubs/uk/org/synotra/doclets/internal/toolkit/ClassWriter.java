package uk.org.synotra.doclets.internal.toolkit;

/**
 * Stand-in for the host doclet: writes the page of one class.
 */
public interface ClassWriter
{

  void generate();

}
