package f.client.app.common.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the pitch under the line-ups grid: its outline, the halfway line between the two teams,
 * the centre circle and a goal box around each goalkeeper's row. The home team fills the rows from
 * the top, its goalkeeper first, and the away team the rows below, its goalkeeper last.
 */
public class FormationDecoration extends RecyclerView.ItemDecoration {
    public final int homePlayers;
    public final int awayPlayers;
    public final Paint paint;

    public FormationDecoration(String homeFormation, String awayFormation) {
        homePlayers = playerCount(homeFormation);
        awayPlayers = playerCount(awayFormation);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.argb(110, 255, 255, 255));
    }

    /** The goalkeeper plus the figures of a formation such as "442". */
    public static int playerCount(String formation) {
        int count = 1;
        for (int figure : formationRows(formation)) {
            count += figure;
        }
        return count;
    }

    /**
     * The figures of a formation such as "442", one digit a row from the defence forward, as the
     * line-up's TimeSplitMapper reads them; none for no formation.
     */
    public static int[] formationRows(String formation) {
        String figures = formation == null ? "" : formation.trim();
        int[] rows = new int[figures.length()];
        for (int i = 0; i < figures.length(); i++) {
            rows[i] = Character.digit(figures.charAt(i), 10);
        }
        return rows;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float width = parent.getWidth();
        float halfway = -1;
        float homeGoalBottom = -1;
        float awayGoalTop = -1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0) {
                homeGoalBottom = child.getBottom();
            }
            if (position == homePlayers - 1) {
                halfway = child.getBottom();
            }
            if (position == homePlayers + awayPlayers - 1) {
                awayGoalTop = child.getTop();
            }
        }
        canvas.drawRect(0, 0, width, parent.getHeight(), paint);
        if (homeGoalBottom >= 0) {
            canvas.drawRect(width / 4, 0, width * 3 / 4, homeGoalBottom, paint);
        }
        if (awayGoalTop >= 0) {
            canvas.drawRect(width / 4, awayGoalTop, width * 3 / 4, parent.getHeight(), paint);
        }
        if (halfway >= 0) {
            canvas.drawLine(0, halfway, width, halfway, paint);
            canvas.drawCircle(width / 2, halfway, width / 8, paint);
        }
    }
}
