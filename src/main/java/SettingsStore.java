import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SettingsStore extends RecordStoreHandler
{	
	public int modeSetting;
	public int levelSetting;
	public int difficultySetting;
	
	public SettingsStore(String storeName)
	{
		super(storeName);
		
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
	
	public final boolean isEnabled()
	{
		if(difficultySetting == 1)
		{
			return true;
		}
		return false;
	}
	
	// save player settings.
	public final void saveSettings(int mode, int level, int diff) 
	{
		openStore();
		
		modeSetting = mode;
		levelSetting = level;
		difficultySetting = diff;
		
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
			byte[] bytes = recordStore.getRecord(1);
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes, 0, bytes.length));
			
			modeSetting = dis.readInt();
			levelSetting = dis.readInt();
			difficultySetting = dis.readInt();
		} 
		catch (Exception e) 
		{
			System.out.println("The data could not be loaded from the record store.");
		}
	}
	
	public final void createDefaults()
	{	
		modeSetting = 1;
		levelSetting = 1;
		difficultySetting = 1;
		
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			
			dos.writeInt(modeSetting);
			dos.writeInt(levelSetting);
			dos.writeInt(difficultySetting);
			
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
			
			dos.writeInt(modeSetting);
			dos.writeInt(levelSetting);
			dos.writeInt(difficultySetting);
			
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
