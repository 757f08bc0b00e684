/*
 * Base for readers that load data from files in dataDirectory, holding the batch size, 100 unless
 * set, and whether the files are gzip-compressed.
 */
package brivovio.dbtools.io.impl;

import org.apache.log4j.Logger;

import brivovio.dbtools.io.DataReader;

public abstract class FileDataReader extends AbstractDataReader implements DataReader {

    protected int jdbcBatchSize = 100;

    protected String dataDirectory;
    
    /**
     * When true, TcaXmlFileDataReader opens each file through GZIPInputStream rather than a
     * buffered stream.
     */
    protected boolean gzipEnabled = false; 

    @Override
    Logger getLogger() {
        return null;
    }

    public int getJdbcBatchSize() {
        return jdbcBatchSize;
    }

    public void setJdbcBatchSize(int jdbcBatchSize) {
        this.jdbcBatchSize = jdbcBatchSize;
    }

    public String getDataDirectory() {
        return dataDirectory;
    }

    public void setDataDirectory(String dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

	public boolean isGzipEnabled() {
		return gzipEnabled;
	}

	public void setGzipEnabled(boolean gzipEnabled) {
		this.gzipEnabled = gzipEnabled;
	}

}
