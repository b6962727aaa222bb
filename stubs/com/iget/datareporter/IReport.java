// Replacement written for this app for DataReporter's upload hook (com.iget.datareporter is not
// served): the app uploads one batch, named by fileId, and reports back to the DataReporter.
package com.iget.datareporter;

public interface IReport {

    void upload(long fileId, byte[][] datas);
}
