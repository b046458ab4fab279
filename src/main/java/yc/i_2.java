package yc;

/** Result of a receive that got no element. */
public class i_2 {
}
