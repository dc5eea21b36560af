/*
 * Orders Game objects by their match's scheduled start, latest first, because the second game is
 * compared with the first. For example, starts of 100 and 200 sort as 200, 100.
 */
package app.ui.profile.presenter;

import app.account.model.Game;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
   public static final TimestampComparator INSTANCE = new TimestampComparator();

   @Override
   public final int compare(Object first, Object second) {
      Game firstGame = (Game) first;
      Game secondGame = (Game) second;
      return Long.compare(secondGame.getMatch().getScheduledStartDate(), firstGame.getMatch().getScheduledStartDate());
   }
}
