package com.sun.javadoc;

/**
 * Stand-in for the javadoc doc model: a documented package.
 */
public class PackageDoc
{

  private final String name;

  public PackageDoc( String name )
  {
    this.name = name;
  }

  public String name()
  {
    return name;
  }

}
