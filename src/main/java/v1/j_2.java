package v1;

// Uri range of a segment.
public class j_2 {
}
