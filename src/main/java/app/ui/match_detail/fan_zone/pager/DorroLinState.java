package app.ui.match_detail.fan_zone.pager;

import app.ui.BasePresenter;
import f.h.a.a.c.c.a.models.EventRecord;

/**
 * matchInfo supplies the event id and record that DorroLinPagerFactory hands to its pages.
 */
public class DorroLinState extends BasePresenter<Object> {
  public EventRecord matchInfo;
}
