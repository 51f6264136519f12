/*
 * Immutable value of seven arc parameters, five floats and two flags, built on n62 with the value
 * 3. It adds field-by-field equals, a matching hashCode and a readable toString.
 */
package unnamed;

public final class RelativeArcTo extends n62 {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
                         boolean isMoreThanHalf, boolean isPositiveArc,
                         float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RelativeArcTo)) {
                return false;
            }
            RelativeArcTo relativeArcTo = (RelativeArcTo) other;
            if (!(Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0)) {
                return false;
            }
            if (!(Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0)) {
                return false;
            }
            if (!(Float.compare(this.theta, relativeArcTo.theta) == 0)) {
                return false;
            }
            if (!(this.isMoreThanHalf == relativeArcTo.isMoreThanHalf)) {
                return false;
            }
            if (!(this.isPositiveArc == relativeArcTo.isPositiveArc)) {
                return false;
            }
            if (!(Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0)) {
                return false;
            }
            return (Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int a = ObjectHelpers.combineFloat(this.verticalEllipseRadius, i, 31);
        int c = ObjectHelpers.combineBoolean(ObjectHelpers.combineBoolean(ObjectHelpers.combineFloat(this.theta, a, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int a2 = ObjectHelpers.combineFloat(this.arcStartDx, c, 31);
        return Float.hashCode(this.arcStartDy) + a2;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        m.append(this.horizontalEllipseRadius);
        m.append(", verticalEllipseRadius=");
        m.append(this.verticalEllipseRadius);
        m.append(", theta=");
        m.append(this.theta);
        m.append(", isMoreThanHalf=");
        m.append(this.isMoreThanHalf);
        m.append(", isPositiveArc=");
        m.append(this.isPositiveArc);
        m.append(", arcStartDx=");
        m.append(this.arcStartDx);
        m.append(", arcStartDy=");
        m.append(this.arcStartDy);
        m.append(')');
        return m.toString();
    }
}
