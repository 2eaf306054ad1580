package uk.org.synotra.doclets.internal.toolkit;

/**
 * Stand-in for the host doclet: the base of a doclet's configuration.
 */
public abstract class Configuration
{

}
