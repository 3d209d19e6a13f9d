// Stand-in for Fragmentation's DefaultNoAnimator (library not served): no animations.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
}
