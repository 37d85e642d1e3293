/*
 * Remote interface for adding two integers; every caller must handle RemoteException.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Arvutaja extends Remote {
    public int liida(int a, int b) throws RemoteException;
}
