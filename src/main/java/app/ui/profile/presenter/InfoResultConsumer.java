/*
 * Stores the loaded TeamRecord as sessionInfo, copies its total into totalCount and sets loaded,
 * even when detached. If the view is attached, it shows the profile, requests history page 1 with
 * "total", then hides loading.
 */
package app.ui.profile.presenter;

import app.account.model.TeamRecord;

import io.reactivex.functions.Consumer;

public final class InfoResultConsumer implements Consumer {
   public final ProfilePresenter presenter;

   public InfoResultConsumer(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      presenter.totalCount = (presenter.sessionInfo = (TeamRecord) value).getTotal();
      presenter.loaded = true;
      if (presenter.isViewAttached()) {
         presenter.view.showProfile();
         presenter.loadHistory("total", 1, true);
         presenter.view.hideLoading();
      }
   }
}
