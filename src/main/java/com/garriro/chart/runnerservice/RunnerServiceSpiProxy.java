/*
 * Adapts the JRunnerServiceSpi callback base class to the IRunnerServiceSpi interface. Each
 * overridden callback passes its hash code and payload unchanged to the wrapped listener. Callers
 * can then receive K-line, plot, status and reset events without subclassing the runner class.
 */
package com.garriro.chart.runnerservice;

import com.garriro.inf.IRunnerServiceSpi;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.JRunnerServiceSpi;
import com.garriro.jrunner.KBarNode;

/**
 * 将 JRunnerServiceSpi 的回调转发给 IRunnerServiceSpi
 */

public class RunnerServiceSpiProxy extends JRunnerServiceSpi {

    /**
     * Set only by the constructor and never checked, so a null listener makes every callback
     * throw.
     */
    private IRunnerServiceSpi m_spi;

    public RunnerServiceSpiProxy(IRunnerServiceSpi spi)
    {
        m_spi = spi;
    }

    @Override
    public void onKLine(long hashCode, KBarNode[] kLines)
    {
        m_spi.onKLine(hashCode, kLines);
    }

    @Override
    public void onPlot(long hashCode, JPlotPush[] push) {

        m_spi.onPlot(hashCode, push);
    }

    @Override
    public void onStatus(long hashCode, JResultStatus status)
    {
        m_spi.onStatus(hashCode, status);
    }

    @Override
    public void onReset(long hashCode)
    {
        m_spi.onReset(hashCode);
    }
}
