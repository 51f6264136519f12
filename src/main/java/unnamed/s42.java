package unnamed;

/** PaddingValues(start, top, end, bottom) under its short name. */
public class s42 extends PaddingValuesImpl {
    public s42(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
