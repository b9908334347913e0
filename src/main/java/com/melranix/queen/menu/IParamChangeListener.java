package com.melranix.queen.menu;

/**
 * Told when a menu entry has changed the beauty parameters (QueenParamHolder), so the renderer
 * can apply them.
 */
public interface IParamChangeListener {

    void onParamChange();
}
