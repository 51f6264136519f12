/*
 * Callbacks extension receiving key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

//按键事件处理
public interface KeyEventHandler extends Callbacks {

    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
