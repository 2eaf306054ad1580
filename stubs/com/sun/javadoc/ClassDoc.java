package com.sun.javadoc;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the javadoc doc model: a documented class, read by reflection from a loaded class.
 */
public class ClassDoc
{

  private final Class<?> type;

  public ClassDoc( Class<?> type )
  {
    this.type = type;
  }

  public String name()
  {
    return type.getSimpleName();
  }

  public String qualifiedName()
  {
    return type.getName();
  }

  public PackageDoc containingPackage()
  {
    return new PackageDoc( type.getPackage() == null ? "" : type.getPackage().getName() );
  }

  public boolean isInterface()
  {
    return type.isInterface();
  }

  /**
   * The superclass name, or null for an interface or java.lang.Object.
   */
  public String superclassName()
  {
    return type.getSuperclass() == null ? null : type.getSuperclass().getName();
  }

  /**
   * The public methods this class declares, sorted by name.
   */
  public Method[] methods()
  {
    List<Method> methods = new ArrayList<>();
    for( Method m : type.getDeclaredMethods() ) {
      if( Modifier.isPublic( m.getModifiers() ) && !m.isSynthetic() ) {
        methods.add( m );
      }
    }
    methods.sort( Comparator.comparing( Method::getName ).thenComparing( Method::toString ) );
    return methods.toArray( new Method[0] );
  }

}
