/*
 * Base for one named RMS record store. openStore opens the store, creating it if needed, then
 * calls the subclass's loadData when records exist or createDefaults when it is empty.
 */
import javax.microedition.rms.RecordStore;

public abstract class RecordStoreHandler 
{
	private String storeName;
	
	public RecordStore recordStore;
	
	public RecordStoreHandler(String storeName)
	{
		this.storeName = storeName;
	}
	
	public final void openStore() 
	{
		try
		{
			recordStore = RecordStore.openRecordStore(storeName, true);
			if(recordStore.getNumRecords() > 0)
			{
				loadData();
			}
			else
			{
				createDefaults();
			}
		} 
		catch (Exception e) 
		{
			// Errors are only printed, so callers check recordStore themselves.
			System.out.println("Could not open the record store.");
		}
	}
	
	public final void closeStore()
	{
		if(recordStore != null)
		{
			try
			{
				recordStore.closeRecordStore();
			}
			catch (Exception e)
			{
				System.out.println("The record store could not be closed.");
			}
		}
	}
	
	public abstract void loadData();
	public abstract void createDefaults();
}
