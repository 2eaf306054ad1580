package com.sun.javadoc;

/**
 * Stand-in for the javadoc doc model: where errors are reported.
 */
public interface DocErrorReporter
{

  void printError( String message );

}
