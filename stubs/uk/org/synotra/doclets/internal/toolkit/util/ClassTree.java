package uk.org.synotra.doclets.internal.toolkit.util;

/**
 * Stand-in for the host doclet: the class hierarchy, only passed on to the class writers.
 */
public class ClassTree
{

}
