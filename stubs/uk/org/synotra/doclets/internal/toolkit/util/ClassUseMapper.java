package uk.org.synotra.doclets.internal.toolkit.util;

import com.sun.javadoc.ClassDoc;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host doclet: for each class, the documented classes' public methods that take or
 * return it.
 */
public class ClassUseMapper
{

  private final Map<String, List<Method>> uses = new HashMap<>();

  public ClassUseMapper( ClassDoc[] classes )
  {
    for( ClassDoc user : classes ) {
      for( Method m : user.methods() ) {
        Set<Class<?>> types = new LinkedHashSet<>( Arrays.asList( m.getParameterTypes() ) );
        types.add( m.getReturnType() );
        for( Class<?> type : types ) {
          uses.computeIfAbsent( type.getName(), k -> new ArrayList<>() ).add( m );
        }
      }
    }
  }

  public List<Method> users( ClassDoc cd )
  {
    return uses.getOrDefault( cd.qualifiedName(), Collections.emptyList() );
  }

}
