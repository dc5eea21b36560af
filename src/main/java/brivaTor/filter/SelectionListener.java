/*
 * Callback interface that delivers one chosen PositionFilter to its implementer.
 */
package brivaTor.filter;

import app.data.model.PositionFilter;

public interface SelectionListener {

    void onSelected(PositionFilter positionModel);

}
