package uk.org.synotra.util.state;

/**
 * Stand-in for the host doclet: a yes or no, where null means unset.
 */
public enum TriState
{

  TRUE,
  FALSE

}
