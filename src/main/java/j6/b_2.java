package j6;

/** Factory: a provider that the injection graph builds from. */
public interface b_2 extends bc.a_2 {
}
