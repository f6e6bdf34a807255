/*
 * Caldroid fragment that makes every month grid use CaldroidSampleCustomAdapter, passing the
 * fragment's current Caldroid data and its extraData.
 */
package com.teltenix.user.sfs.Adapter;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CaldroidSampleCustomFragment extends CaldroidFragment {
	
	@Override
	public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
		return new CaldroidSampleCustomAdapter(getActivity(), month, year, getCaldroidData(),
				extraData);
	}

}
