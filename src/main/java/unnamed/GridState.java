package unnamed;

/**
 * A two-group layout's measured state: the placeables of the row group and of the column group,
 * where each group starts, and the measurer whose alignment places each cell.
 */
public final class GridState {
    public final Measurer measurer;
    public Placeable[] rowCells = new Placeable[0];
    public int rowX;
    public int rowY;
    public Placeable[] columnCells = new Placeable[0];
    public int columnX;
    public int columnY;

    public GridState(Calculator calculator) {
        this.measurer = new Measurer(calculator);
    }

    /** The measure side: the alignment of the cells. */
    public static final class Measurer {
        public final Calculator calculator;

        public Measurer(Calculator calculator) {
            this.calculator = calculator;
        }
    }
}
