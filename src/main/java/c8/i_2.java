package c8;

// A task, handed to its completion listeners.
public class i_2 {
}
