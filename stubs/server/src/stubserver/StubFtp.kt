// Stand-in for the company's FTP server (where the approval screens read uploaded photos): Apache
// FtpServer on 127.0.0.1, serving the stub server's uploads folder with the account in
// stubs/server/data/ftp.properties. For tests and the start command only; not part of the app.
package stubserver

import org.apache.ftpserver.DataConnectionConfigurationFactory
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.filesystem.nativefs.NativeFileSystemFactory
import org.apache.ftpserver.ftplet.FileSystemFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import java.io.File
import java.util.Properties

/**
 * Serves [root] to the user of ftp.properties (host, port (0: a free one), user, password). Once
 * started, [port] holds the bound port and System property "fam.ftp.port" carries it to the native
 * stand-in of Constants.
 */
class StubFtp(@Volatile var root: File) {
    private val settings = Properties().apply { File(StubServer.defaultDataDir(), "ftp.properties").reader().use { load(it) } }
    val host: String = settings.getProperty("host", "127.0.0.1")
    val user: String = settings.getProperty("user")
    val password: String = settings.getProperty("password")
    var port = 0
        private set
    private var server: FtpServer? = null

    fun start(): StubFtp {
        val factory = FtpServerFactory()
        factory.addListener("default", ListenerFactory().apply {
            serverAddress = host
            port = settings.getProperty("port", "0").toInt()
            dataConnectionConfiguration = DataConnectionConfigurationFactory().apply { passiveAddress = host }.createDataConnectionConfiguration()
        }.createListener())
        factory.userManager = PropertiesUserManagerFactory().createUserManager().apply {
            save(BaseUser().also { it.name = user; it.password = password; it.homeDirectory = root.path; it.authorities = listOf(WritePermission()) })
        }
        // The home folder is read at each login, so serve() can point a running server elsewhere.
        factory.fileSystem = FileSystemFactory { u ->
            root.mkdirs()
            NativeFileSystemFactory().createFileSystemView(BaseUser(u).also { it.homeDirectory = root.absolutePath })
        }
        server = factory.createServer().also { it.start() }
        port = factory.listeners.getValue("default").port
        System.setProperty("fam.ftp.port", port.toString())
        return this
    }

    fun stop() {
        server?.stop(); server = null
    }

    companion object {
        private var shared: StubFtp? = null

        /** The JVM's one FTP stand-in (the app's Constants read its port once), now serving [root]. */
        @Synchronized
        fun serve(root: File): StubFtp = (shared ?: StubFtp(root).start().also { shared = it }).also { it.root = root }
    }
}
