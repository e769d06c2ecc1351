// Host platform stand-in.
package kd.bos.entity.datamodel;

public interface IDataModel {
    Object getValue(String key);
}
