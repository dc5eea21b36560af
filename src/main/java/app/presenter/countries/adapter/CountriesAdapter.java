package app.presenter.countries.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.countries_list.adapter.CountryViewHolder;

import f.b.a.g_2;
import f.b.a.l.v.c.i_2;
import f.b.a.l.v.c.l_2;
import f.b.a.p.f_2;
import app.account.model.Country;

import java.util.List;

/**
 * Binds Country items to CountryViewHolder rows with name, dialing code and flag image.
 */
public class CountriesAdapter extends f.e.a.a<Country, Country, CountryViewHolder> {
    public CountryViewHolder.CountryClickListener holderListener;

    public CountriesAdapter(CountryViewHolder.CountryClickListener mListener) {
        holderListener = mListener;
    }

    @Override // f.e.a.a
    public RecyclerView.ViewHolder c(ViewGroup parent) {
        View inflate = f.a.a.a.a.b(parent, R.layout.item_country, parent, false);

        return new CountryViewHolder(inflate, holderListener);
    }

    /**
     * Every item at every position is accepted by this adapter.
     */
    @Override
    public boolean e(Object obj, List list, int position) {
        return true;
    }

    @Override
    public void f(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        Country country = (Country) obj;
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;

        countryViewHolder.mTextCountry.setText(country.getName());
        // Adds a plus prefix to the phone code, e.g. "46" becomes "+46".
        countryViewHolder.mTextCode.setText(f.a.a.a.a.l("+").append(country.getPhoneCode()).toString());

        // Flag URL uses the lowercased code, e.g. "SE" gives ".../se/flat/64.png".
        g_2<Drawable> request = f.b.a.b.e(countryViewHolder.itemView.getContext())
                .p(f.a.a.a.a.l("https://www.countryflags.io/").append(country.getCode().toLowerCase()).append("/flat/64.png").toString());
        // Shared request options, created on first use
        if (f_2.B == null) {
            f_2 options = new f_2().x(l_2.c, new i_2());
            options.b();
            f_2.B = options;
        }
        // Every bind after the first reuses the same options instance from the static field.
        request.a(f_2.B).G(countryViewHolder.mImageFlag);
    }
}
