package uk.org.synotra.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host doclet: marks a service implementation. The registration itself is the
 * META-INF/services file.
 */
@Retention( RetentionPolicy.CLASS )
@Target( ElementType.TYPE )
public @interface Service
{

  Class<?> value();

}
