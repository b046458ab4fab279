package p1;

import java.io.IOException;

/** Cleartext traffic not permitted. */
public class r_2 extends IOException {}
