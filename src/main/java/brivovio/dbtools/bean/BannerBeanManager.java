/*
 * Accessor pair for the BannerDao that Banner-backed bean managers read from.
 */
package brivovio.dbtools.bean;

import com.brivovio.banner.dao.BannerDao;

public interface BannerBeanManager {
	BannerDao getBannerDao();
	void setBannerDao(BannerDao banner);

}
