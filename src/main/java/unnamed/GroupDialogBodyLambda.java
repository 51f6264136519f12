/*
 * Draws the text body of a group confirmation dialog by filling the group's title into one of two
 * string resources, chosen by the kind byte given at construction. Each call reads the int
 * argument's low bits to decide whether to draw the text or only call S on the composer.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

public final class GroupDialogBodyLambda implements fw0 {
    public final byte kind;
    public final GroupState groupModel;

    public GroupDialogBodyLambda(GroupState groupModel, byte kind) {
        this.kind = kind;
        this.groupModel = groupModel;
    }

    // Variant 0 shows the leave-group body, any other the delete-group body.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.kind;
        Unit unit = ha3.a;
        GroupState groupModel = this.groupModel;
        switch (variant) {
            case 0: {
                gx0 composer = (gx0) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2, so 6 gives
                // false and 7 gives true; when P returns false nothing is drawn.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    k53.b(vm0.X(R.string.group_leave_body, new Object[]{groupModel.title}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                gx0 composer2 = (gx0) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    k53.b(vm0.X(R.string.group_delete_body, new Object[]{groupModel.title}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.S();
                }
                return unit;
            }
        }
    }
}
