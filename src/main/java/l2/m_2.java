package l2;

import java.io.IOException;

/** An unexpected failure of a loader. */
public class m_2 extends IOException {}
