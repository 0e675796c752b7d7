/*
 * Saves three integer settings, auto fire, sound and vibration, as one record in an RMS store. The
 * record holds three ints written with DataOutputStream in that order: loadData reads them from
 * record 1 and writeRecord overwrites record 1. Each public operation opens the store, works on it
 * and then closes it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SettingsStore extends RecordStoreHandler
{	
	public int autoFireSetting;
	public int soundSetting;
	public int vibrationSetting;
	
	public SettingsStore(String storeName)
	{
		super(storeName);
		
		// Opening loads the saved values, or creates and stores defaults when the store is empty;
		// the store is then closed again.
		initStore();
	}
	
	public final void initStore()
	{
		try 
		{
			openStore();
			if(recordStore != null)
			{
				closeStore();
			}
		} 
		catch (Exception e) 
		{
			System.out.println("Could not open record store.");
		}
	}
	
	public final boolean isVibrationOn()
	{
		if(vibrationSetting == 1)
		{
			return true;
		}
		return false;
	}
	
	// save player settings.
	public final void saveSettings(int autoFire, int sound, int vibration) 
	{
		// Opening first reloads the stored values, which the arguments then overwrite before the
		// record is written.
		openStore();
		
		autoFireSetting = autoFire;
		soundSetting = sound;
		vibrationSetting = vibration;
		
		writeRecord();
		
		if(recordStore != null)
		{
			closeStore();
		}
	}
	
	public final void loadData()
	{
		try 
		{
			// Record ID 1 is the record createDefaults adds first to an empty store, since RMS
			// numbers records from 1.
			byte[] bytes = recordStore.getRecord(1);
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes, 0, bytes.length));
			
			autoFireSetting = dis.readInt();
			soundSetting = dis.readInt();
			vibrationSetting = dis.readInt();
		} 
		catch (Exception e) 
		{
			System.out.println("The data could not be loaded from the record store.");
		}
	}
	
	public final void createDefaults()
	{	
		// All three settings default to 1, the "on" entry in the options screen's name arrays.
		autoFireSetting = 1;
		soundSetting = 1;
		vibrationSetting = 1;
		
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			
			dos.writeInt(autoFireSetting);
			dos.writeInt(soundSetting);
			dos.writeInt(vibrationSetting);
			
			dos.flush();
			dos.close();
			
			byte[] bytes = baos.toByteArray();
			recordStore.addRecord(bytes, 0, bytes.length);
		}
		catch(Exception e)
		{
			System.out.println("Unable to update the record store. " + e);
		}
	}
	
	private void writeRecord()
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			
			dos.writeInt(autoFireSetting);
			dos.writeInt(soundSetting);
			dos.writeInt(vibrationSetting);
			
			dos.flush();
			dos.close();
			
			byte[] bytes = baos.toByteArray();
			recordStore.setRecord(1, bytes, 0, bytes.length);
		}
		catch(Exception e)
		{
			System.out.println("Unable to update the record store.");
		}
	}
}
