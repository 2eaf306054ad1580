package com.sun.tools.doclets.internal.toolkit.util;

/**
 * Stand-in for the javadoc doclet toolkit: ends a doclet run.
 */
public class DocletAbortException
    extends RuntimeException
{

}
